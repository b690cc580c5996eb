package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for each app; this app declares no
 * binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
