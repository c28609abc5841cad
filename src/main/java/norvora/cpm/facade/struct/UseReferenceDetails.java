package norvora.cpm.facade.struct;

/**
 * Structure details for use reference
 */
public final class UseReferenceDetails extends
  norvora.util.type.struct.Struct <UseReferenceDetails>{

  /**
   * Use reference name
   */
  public String useReferenceName = "";

  /**
   * Use reference details
   */
  public norvora.cpm.sl.entity.struct.UseReferenceDtls dtls = new norvora.cpm.sl.entity.struct.UseReferenceDtls();

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1970376198L;
}
