package androidx.databinding;

/**
 * The binding component interface of this app. No binding adapter here is an instance method, so
 * it declares no getters; bindings receive it and pass it on to mapBindings and the runtime.
 */
public interface DataBindingComponent {
}
