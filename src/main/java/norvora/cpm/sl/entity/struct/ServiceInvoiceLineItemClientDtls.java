package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data structure with fields taken from ServiceInvoiceLineItemClient.
 */
public final class ServiceInvoiceLineItemClientDtls extends
  Struct<ServiceInvoiceLineItemClientDtls> {

  /**
   * Primary key of this record; same field as ServiceInvoiceLineItemClientKey.siliClientID.
   */
  public long siliClientID = 0; //default value
  /**
   * Service Invoice Line Item ID whose client detail is recorded
   * in
   * this record.
   */
  public long serviceInvoiceLineItemID = 0; //default value
  /**
   * Client Reference No, which can be an external
   * identifier
   * for mapping this SILI Client Record with another entity that
   * it
   * maps to in another system.
   */
  public String clientReferenceNo = ""; //default value
  /**
   * Client ID used internally in the application.
   */
  public long clientID = 0; //default value
  /**
   * Client name and birth date are plain fields here and are not derived from clientID.
   */
  public String clientFirstName = ""; //default value
  public String clientLastName = ""; //default value
  /**
   * Defaults to Date.kZeroDate, not null, when no birth date is set.
   */
  public norvora.util.type.Date clientDOB =
    Date.kZeroDate; //default value
  /**
   * If this record is a correction, points to the item that it corrects.
   */
  public long siliCorrectionID = 0; //default value
  /**
   * Starts at zero for a new record.
   */
  public int versionNo = 0; //default value
  private static final long serialVersionUID = -1328516578L;
}
