package norvora.cpm.facade.struct;

/**
 * Facade structure for version details held by certification history
 *
 */
public final class CertificationHistoryVersionDetailsList extends norvora.util.type.struct.Struct<CertificationHistoryVersionDetailsList>{

  /** list of certification history details */
  public final norvora.util.type.ValueList<CertificationHistoryVersionDetails> certificationHistoryVersionDetails = new norvora.util.type.ValueList<CertificationHistoryVersionDetails>(
    CertificationHistoryVersionDetails.class);

  /**
   * Final list, empty by default; the field name differs from the dtls and details used by sibling
   * lists.
   */
  private static final long serialVersionUID=578895528L;

} // struct CertificationHistoryVersionDetailsList
