package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainWaitList;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainWaitList} class.
 */
public final class MaintainWaitListFactory extends MaintainWaitList {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private MaintainWaitListFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainWaitList},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainWaitList newInstance() {

    // The cast is only checked at run time, so a wrongly typed registration surfaces here as a
    // ClassCastException.
    norvora.cpm.facade.intf.MaintainWaitList returnVal =
      (norvora.cpm.facade.intf.MaintainWaitList) ProcessFactory.getInstance(
        norvora.cpm.facade.intf.MaintainWaitList.class);

    // A null lookup is the only path that builds a new factory.
    if (returnVal == null) {
      returnVal = (norvora.cpm.facade.intf.MaintainWaitList) ProcessFactory.useInstance(
        new MaintainWaitListFactory());
    }
    return returnVal;
  }
}
