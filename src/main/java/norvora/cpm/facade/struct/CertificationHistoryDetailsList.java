package norvora.cpm.facade.struct;

/**
 * Facade structure for list of certification history
 *
 */
public final class CertificationHistoryDetailsList extends norvora.util.type.struct.Struct<CertificationHistoryDetailsList>{

  /** list of certification history details */
  public final norvora.util.type.ValueList<CertificationHistoryDetails> details = new norvora.util.type.ValueList<CertificationHistoryDetails>(
    CertificationHistoryDetails.class);

  /**
   * Final list, empty by default; entries are appended rather than the list being reassigned.
   */
  private static final long serialVersionUID=1194849794L;

} // struct CertificationHistoryDetailsList
