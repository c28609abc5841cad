/*
 * Carries only the isStatusDeniedInd flag, which is false until set.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PRLIStatusDetails extends Struct<PRLIStatusDetails> {

  public boolean isStatusDeniedInd = false;

  private static final long serialVersionUID = -1970960280L;

}
