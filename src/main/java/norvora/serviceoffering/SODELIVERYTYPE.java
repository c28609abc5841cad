package norvora.serviceoffering;

/**
 * Codes of the code table {@code SODELIVERYTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class SODELIVERYTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "SODELIVERYTYPE";

  /** Product Delivery with Invoicing. */
  public static final String PDWITHINVOICING = "SDT1";

  /** Product Delivery. */
  public static final String PRODUCTDELIVERY = "SDT2";

  /** Service Delivery with Eligibility. */
  public static final String SDWITHELIGIBILITY = "SDT3";

  /** Service Delivery. */
  public static final String SERVICEDELIVERY = "SDT4";

  /** Not instantiated. */
  private SODELIVERYTYPE() {
  }
}
