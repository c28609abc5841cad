/*
 * Wraps a RosterDtls record with a service name, a derived status string and a service offering
 * identifier.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.RosterDtls;
import norvora.util.type.struct.Struct;

public final class RosterDetails extends Struct<RosterDetails>{


  public String serviceName = "";


  public String rosterDerivedStatus = "";


  public long serviceOfferingID = 0L;


  public RosterDtls dtls = new RosterDtls();
  private static final long serialVersionUID = -160888291L;

}
