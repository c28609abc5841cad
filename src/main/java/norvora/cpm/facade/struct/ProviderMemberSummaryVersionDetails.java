package norvora.cpm.facade.struct;

/**
 * Pairs a version number with a fully created details struct, so versionDetails is never null on a
 * new instance.
 */
public final class ProviderMemberSummaryVersionDetails extends norvora.util.type.struct.Struct<ProviderMemberSummaryVersionDetails>  {
  /**
   * Version number for the member details.
   */
  public int versionNo = 0;

  /**
   * Contains all the details of a provider member.
   */
  public ProviderMemberSummaryDetails versionDetails = new ProviderMemberSummaryDetails();

/**
 * Java serialization checks this value, so changing it breaks older serialized data.
 */
private static final long serialVersionUID = 650701362L;
}
