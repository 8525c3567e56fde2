package animation

/*
 * The same empty Animation.AnimationListener as anim.SimpleAnimationListener, under the names
 * that callers in this package's imports use.
 */

typealias SimpleAnimationListener = anim.SimpleAnimationListener

typealias AnimationListenerAdapter = anim.SimpleAnimationListener
