package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Summary details of PlacementCharacteristic which includes details of its
 * Language, Religion, GangAffiliation, Ethnicity, Services, Gender
 */
public final class PlacementCharacetristicsSummaryDeatils extends
  Struct<PlacementCharacetristicsSummaryDeatils> {

  /**
   * Does this have Ethnicity values
   */
  public boolean ethnicityIndicatorOpt = false;

  /**
   * Does this have Religion values
   */
  public boolean religionIndicatorOpt = false;

  /**
   * Ethnicity details of Service
   */
  public EthnicityCharacteristicDetailsList ethnicityList =
    new EthnicityCharacteristicDetailsList();

  /**
   * GangAffliation details of Service
   */
  public GangAffiliationCharacteristicDetailsList gangAffiliationList =
    new GangAffiliationCharacteristicDetailsList();

  /**
   * Gender details of Placement Characteristic
   */
  public GenderDetailsList genderList = new GenderDetailsList();

  /**
   * Language details of Service
   */
  public LanguageCharacteristicDetailsList languageList =
    new LanguageCharacteristicDetailsList();

  /**
   * Religion details of Service
   */
  public ReligionCharacteristicDetailsList religionList =
    new ReligionCharacteristicDetailsList();

  /**
   * Service details of Placement Characteristic
   */
  public ProviderOfferingSummaryDetailsList serviceList =
    new ProviderOfferingSummaryDetailsList();

  /**
   * The two boolean flags are set separately from the ethnicity and religion lists, so a flag can
   * disagree with whether its list is empty. Every list starts as an empty instance, never null.
   */
  private final static long serialVersionUID = 1501035267L;

}
