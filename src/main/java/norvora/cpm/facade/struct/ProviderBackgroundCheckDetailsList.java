/*
 * Holds a list of provider background check entries, each pairing a provider member name with its
 * background check record.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of provider background check details.
 */
public final class ProviderBackgroundCheckDetailsList extends
  Struct<ProviderBackgroundCheckDetailsList> {

  /**
   * Provider Background Check Details
   */
  public final ValueList<ProviderBackgroundCheckDetails> providerBackgroundCheckDetails =
    new ValueList<ProviderBackgroundCheckDetails>(
      ProviderBackgroundCheckDetails.class);

  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private final static long serialVersionUID = -127777425L;

}
