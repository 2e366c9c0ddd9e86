/*
 * Creates view models by their class: a model with a constructor taking the Application gets the
 * application (from the extras, else the one this factory holds); any other is made with its
 * no-argument constructor.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ViewModelFactory {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    public Object create(Class<?> modelClass, wj0 extras) {
        Object fromExtras = extras.get(wj0.APPLICATION_KEY);
        Application application = fromExtras instanceof Application ? (Application) fromExtras : this.application;
        try {
            if (application != null) {
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    if (types.length == 1 && types[0].isAssignableFrom(Application.class)) {
                        return constructor.newInstance(application);
                    }
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        }
    }
}
