package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CreoleRuleSetLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.CreoleRuleSetLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.CreoleRuleSetLink}.
 */
public final class CreoleRuleSetLinkFactory extends norvora.cpm.sl.entity.base.CreoleRuleSetLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CreoleRuleSetLinkFactory() {
  }

  /**
   * Returns the registered implementation of the CreoleRuleSetLink entity, registering this
   * default when none is registered yet.
   *
   * @return the CreoleRuleSetLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.CreoleRuleSetLink newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.CreoleRuleSetLink result =
      (norvora.cpm.sl.entity.intf.CreoleRuleSetLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.CreoleRuleSetLink.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.CreoleRuleSetLink) ProcessFactory.useInstance(
        new CreoleRuleSetLinkFactory());
    }
    return result;
  }
}
