/*
 * Pairs a serviceOfferingID with outcomeTabList, a single String rather than a collection that
 * starts empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddExistingOutcomeDetails extends Struct<AddExistingOutcomeDetails> {
  public String outcomeTabList = "";
  public long serviceOfferingID = 0L;
  private static final long serialVersionUID = -276632772L;
};
