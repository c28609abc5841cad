package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the UseReferenceNameLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.UseReferenceNameLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.UseReferenceNameLink}.
 */
public final class UseReferenceNameLinkFactory extends norvora.cpm.sl.entity.base.UseReferenceNameLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private UseReferenceNameLinkFactory() {
  }

  /**
   * Returns the registered implementation of the UseReferenceNameLink entity, registering this
   * default when none is registered yet.
   *
   * @return the UseReferenceNameLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.UseReferenceNameLink newInstance() {

    // The interface class is the key; a non-null answer is returned as it is.
    norvora.cpm.sl.entity.intf.UseReferenceNameLink result =
      (norvora.cpm.sl.entity.intf.UseReferenceNameLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.UseReferenceNameLink.class);

    if (result == null) {
      // A default is made only when nothing is registered, and callers get what useInstance
      // returns; anything that is not a UseReferenceNameLink fails the cast.
      result = (norvora.cpm.sl.entity.intf.UseReferenceNameLink) ProcessFactory.useInstance(
        new UseReferenceNameLinkFactory());
    }
    return result;
  }
}
