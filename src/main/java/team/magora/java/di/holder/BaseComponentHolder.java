package team.magora.java.di.holder;

/**
 * Keeps one component; getComponent() is null until bindComponent and after unbindComponent.
 */
public class BaseComponentHolder<T> implements ComponentHolder<T> {
    private T component;

    @Override
    public T getComponent() {
        return component;
    }

    @Override
    public void bindComponent(T component) {
        this.component = component;
    }

    @Override
    public void unbindComponent() {
        component = null;
    }
}
