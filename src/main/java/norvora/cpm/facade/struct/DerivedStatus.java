/*
 * Carries a derived status string and an isSupersededInd flag that starts false.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class DerivedStatus extends Struct<DerivedStatus> {

  private static final long serialVersionUID = 1319290812L;

  public String derivedStatus = "";

  public boolean isSupersededInd = false;

}
