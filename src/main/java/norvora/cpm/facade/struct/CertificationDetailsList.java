package norvora.cpm.facade.struct;

/**
 * Facade structure for list of certification details
 *
 */
public final class CertificationDetailsList extends norvora.util.type.struct.Struct<CertificationDetailsList>{

  /** Certification details list */
  public final norvora.util.type.ValueList<CertificationDetails> dtls = new norvora.util.type.ValueList<CertificationDetails>(
    CertificationDetails.class);

  /**
   * Final list of certifications, empty by default; this serialization version must stay fixed.
   */
  private static final long serialVersionUID=-1929544853L;

} // struct CertificationDetailsList
