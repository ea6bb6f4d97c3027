/*
 * Holds a component of type T that can be bound, read and unbound.
 */
package team.magora.java.di.holder;

public interface ComponentHolder<T> {

  T getComponent();

  void bindComponent(T component);

  void unbindComponent();
}
