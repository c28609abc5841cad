package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the UseReference entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.UseReference}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.UseReference}.
 */
public final class UseReferenceFactory extends norvora.cpm.sl.entity.base.UseReference {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private UseReferenceFactory() {
  }

  /**
   * Returns the registered implementation of the UseReference entity, registering this
   * default when none is registered yet.
   *
   * @return the UseReference entity implementation
   */
  public static norvora.cpm.sl.entity.intf.UseReference newInstance() {

    // Looking up by the UseReference interface class lets a registered implementation replace this
    // default.
    norvora.cpm.sl.entity.intf.UseReference result =
      (norvora.cpm.sl.entity.intf.UseReference) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.UseReference.class);

    if (result == null) {
      // Only on a null lookup. The cast is applied to useInstance's return value, not to the new
      // object directly.
      result = (norvora.cpm.sl.entity.intf.UseReference) ProcessFactory.useInstance(
        new UseReferenceFactory());
    }
    return result;
  }
}
