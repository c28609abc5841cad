/*
 * Wraps a list of provider member offering entries, each pairing a service offering name with its
 * offering record, so the set travels as one value.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

public final class ProviderMemberOfferingDetailsList extends norvora.util.type.struct.Struct<ProviderMemberOfferingDetailsList>  {

  /**
   * The list of services a member provides.
   */
  public final ValueList<ProviderMemberOfferingDetails> details = new ValueList<>(norvora.cpm.facade.struct.ProviderMemberOfferingDetails.class);

private static final long serialVersionUID = -1481168380L;
}
