package norvora.cpm.workflowprocesses.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: provider category and type.
 */
public final class ProviderCategoryAndTypeDetails extends Struct<ProviderCategoryAndTypeDetails> {

  /**
   * The owner name.
   */
  public String ownerName;

  /**
   * The provider category.
   */
  public String providerCategory;

  /**
   * The provider enquiry ID.
   */
  public long providerEnquiryID;

  /**
   * The provider type.
   */
  public String providerType;

  /**
   * The serial version is fixed, so instances serialized before a change can still be read;
   * changing it breaks that.
   */
  private static final long serialVersionUID = 640585574L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ProviderCategoryAndTypeDetails() {

    ownerName = "";
    providerCategory = "";
    providerEnquiryID = 0L;
    providerType = "";
  }

}
