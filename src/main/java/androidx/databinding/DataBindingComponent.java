package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: the component interface that the
 * runtime's DataBindingUtil and ViewDataBinding name. The app's layouts use no binding adapters
 * that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
