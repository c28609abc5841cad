package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RelatedConceptElement entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.RelatedConceptElement}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.RelatedConceptElement}.
 */
public final class RelatedConceptElementFactory extends norvora.cpm.sl.entity.base.RelatedConceptElement {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RelatedConceptElementFactory() {
  }

  /**
   * Returns the registered implementation of the RelatedConceptElement entity, registering this
   * default when none is registered yet.
   *
   * @return the RelatedConceptElement entity implementation
   */
  public static norvora.cpm.sl.entity.intf.RelatedConceptElement newInstance() {

    // The lookup asks for the interface class, not this factory. An object that does not implement
    // the interface makes this cast throw ClassCastException.
    norvora.cpm.sl.entity.intf.RelatedConceptElement result =
      (norvora.cpm.sl.entity.intf.RelatedConceptElement) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.RelatedConceptElement.class);

    // The default is built only when nothing is registered, so a registered implementation always
    // takes precedence.
    if (result == null) {
      // Callers receive the object returned by useInstance, not necessarily the instance created
      // here.
      result = (norvora.cpm.sl.entity.intf.RelatedConceptElement) ProcessFactory.useInstance(
        new RelatedConceptElementFactory());
    }
    return result;
  }
}
