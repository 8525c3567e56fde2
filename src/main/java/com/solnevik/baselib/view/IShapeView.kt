package com.solnevik.baselib.view

/**
 * A view whose background is a shape drawn by its [shapeHelper].
 */
interface IShapeView {
    val shapeHelper: ShapeViewHelper
}
