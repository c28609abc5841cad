/*
 * Produces MaintainExternalReservation interface objects for callers of newInstance, taking one
 * from ProcessFactory.getInstance when that gives a non-null result and otherwise handing a new
 * instance of this final implementation subclass to ProcessFactory.useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the MaintainExternalReservation facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class MaintainExternalReservationFactory extends
  norvora.cpm.eua.facade.impl.MaintainExternalReservation {

  private MaintainExternalReservationFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of MaintainExternalReservation
   *
   * @return MaintainExternalReservation
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.MaintainExternalReservation newInstance(
  ) {
    norvora.cpm.eua.facade.intf.MaintainExternalReservation obj
      = (norvora.cpm.eua.facade.intf.MaintainExternalReservation) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.MaintainExternalReservation.class);
    if (obj == null) {
      // The cast requires the object returned by useInstance to implement the interface, or a
      // ClassCastException is thrown.
      obj = (norvora.cpm.eua.facade.intf.MaintainExternalReservation) ProcessFactory.useInstance(
        new MaintainExternalReservationFactory());
    }

    return obj;
  }
}
