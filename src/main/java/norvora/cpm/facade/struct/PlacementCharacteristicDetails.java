package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.PlacementCharacteristicDtls;
import norvora.util.type.struct.Struct;

/**
 * Placement Characteristic Details which is an Criteria for searching
 * placements that meet the specific characteristic.
 */
public final class PlacementCharacteristicDetails extends
  Struct<PlacementCharacteristicDetails> {

  /**
   * List of Language IDs
   */
  public String languageIDTabList = "";

  /**
   * List of Religion IDs
   */
  public String religionIDTabList = "";

  /**
   * List of GangAffiliation IDs
   */
  public String gangAffiliationIDTabList = "";

  /**
   * List of Ethnicity IDs
   */
  public String ethnicityIDTabList = "";

  /**
   * Service names for Service IDs
   */
  public String serviceName = "";

  /**
   * Gender codes
   */
  public String genderTypeCode = "";

  /**
   * Gender descriptions for Gender codes
   */
  public String genderTypeDescription = "";

  /**
   * Placement Characteristic data
   */
  public PlacementCharacteristicDtls placementCharacteristic =
    new PlacementCharacteristicDtls();

  /**
   * The ID lists are each held in one string field rather than a list. The nested
   * PlacementCharacteristicDtls starts as a new instance, never null.
   */
  private final static long serialVersionUID = -557620623L;

}
