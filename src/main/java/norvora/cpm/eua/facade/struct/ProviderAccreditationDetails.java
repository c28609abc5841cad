package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.ProviderAccreditationList;
import norvora.util.type.struct.Struct;

/**
 * Details of provider accreditations
 * 
 */
public final class ProviderAccreditationDetails
  extends Struct<ProviderAccreditationDetails> {

  // The page context description
  public String pageContextDescription = "";
  // The list of details of the accreditation.
  public ProviderAccreditationList dtls = new ProviderAccreditationList();
  /**
   * The description is empty and the accreditation list is non-null by default. Keep the
   * serialization version fixed.
   */
  private final static long serialVersionUID = 624348924L;
}
