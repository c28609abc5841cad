/*
 * Carries one flag, false by default, named futureDatedRosterLineItemInd.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class FutureDatedRosterLineItemDetails extends Struct<FutureDatedRosterLineItemDetails> {

  private static final long serialVersionUID = -1970960280L;

  public boolean futureDatedRosterLineItemInd = false;

}
