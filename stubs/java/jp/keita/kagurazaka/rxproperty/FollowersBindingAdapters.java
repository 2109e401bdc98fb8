// Stand-in for rx-property's data-binding adapters for commands (jp.keita.kagurazaka.rxproperty),
// which the registry does not serve, under the names the app's bindings call: each one makes a
// click on the view execute the command and keeps the view enabled only while the command is.
package jp.keita.kagurazaka.rxproperty;

import android.view.View;
import androidx.annotation.Nullable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class FollowersBindingAdapters {

    private static final Map<View, Disposable> ENABLED_STATES = new WeakHashMap<>();

    private FollowersBindingAdapters() {
    }

    public static void bindButton(View view, @Nullable RxCommand<NoParameter> command) {
        bind(view, command);
    }

    public static void bindEnabled(View view, @Nullable RxCommand<NoParameter> command) {
        bind(view, command);
    }

    public static void bindFollowButton(View view, @Nullable RxCommand<NoParameter> command) {
        bind(view, command);
    }

    public static void setEvents(View view, @Nullable RxCommand<NoParameter> command) {
        bind(view, command);
    }

    public static void bindFollowersRequested(View view,
            @Nullable RxCommand<NoParameter> command) {
        bind(view, command);
    }

    public static void bindDisplayModeToggle(View view, @Nullable RxCommand<NoParameter> command) {
        bind(view, command);
    }

    private static void bind(View view, @Nullable RxCommand<NoParameter> command) {
        Disposable previous = ENABLED_STATES.remove(view);
        if (previous != null) {
            previous.dispose();
        }
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> command.execute(NoParameter.INSTANCE));
        view.setEnabled(command.canExecute());
        // The view is held weakly so that the map, keyed weakly by it, lets it go.
        WeakReference<View> target = new WeakReference<>(view);
        ENABLED_STATES.put(view, command.canExecuteObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabled -> {
                    View v = target.get();
                    if (v != null) {
                        v.setEnabled(enabled);
                    }
                }));
    }
}
