package xlibrary.utils;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the xlibrary view model helper, written for this project: builds the view model
 * with the AndroidX application factory (no-arg or Application constructor).
 */
public class ViewModelCreator<T extends ViewModel> {
    private final Application application;
    private final Class<T> cls;

    public ViewModelCreator(Application application, Class<T> cls) {
        this.application = application;
        this.cls = cls;
    }

    public T getViewModel() {
        return new ViewModelProvider.AndroidViewModelFactory(application).create(cls);
    }
}
