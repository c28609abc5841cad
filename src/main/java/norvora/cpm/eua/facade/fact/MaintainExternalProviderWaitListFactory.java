/*
 * Resolves a MaintainExternalProviderWaitList interface object through ProcessFactory, with this
 * final subclass of the implementation serving as the fallback when no object comes back for the
 * interface class.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the MaintainExternalProviderWaitList facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class MaintainExternalProviderWaitListFactory extends
  norvora.cpm.eua.facade.impl.MaintainExternalProviderWaitList {

  /**
   * Kept private so that the fallback step in newInstance is the only place instances are
   * constructed.
   */
  private MaintainExternalProviderWaitListFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of MaintainExternalProviderWaitList
   *
   * @return MaintainExternalProviderWaitList
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.MaintainExternalProviderWaitList newInstance(
  ) {
    norvora.cpm.eua.facade.intf.MaintainExternalProviderWaitList obj
      = (norvora.cpm.eua.facade.intf.MaintainExternalProviderWaitList) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.MaintainExternalProviderWaitList.class);
    // Null from getInstance is the sole trigger for constructing a new object; a non-null result
    // is returned unchanged.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.MaintainExternalProviderWaitList) ProcessFactory.useInstance(
        new MaintainExternalProviderWaitListFactory());
    }

    return obj;
  }
}
