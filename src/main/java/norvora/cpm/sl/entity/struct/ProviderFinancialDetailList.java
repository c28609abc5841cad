package norvora.cpm.sl.entity.struct;

/**
 * List of Provider Financial records.
 */
public final class ProviderFinancialDetailList extends
  norvora.util.type.struct.Struct<ProviderFinancialDetailList> {

  /** The list of provider financial details. */
  public final norvora.util.type.ValueList<ProviderFinancialDetail> dtls = new norvora.util.type.ValueList<ProviderFinancialDetail>(
    ProviderFinancialDetail.class);

  /**
   * Default constructor.
   */
  public ProviderFinancialDetailList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = -752693665L;
}
