/*
 * Pairs a serviceOfferingID with goodCauseTabList, a single String rather than a collection that
 * starts empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddExistingGoodCauseDetails extends Struct<AddExistingGoodCauseDetails> {
  public String goodCauseTabList = "";
  public long serviceOfferingID = 0L;
  private static final long serialVersionUID = -276632772L;
};
