package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/** This class holds provider details to display on the tree and the version number
 * required for a provider when performing actions such as edit, variation, end, and suspension.
 *
 *
 */
public final class ProviderSummaryVersionDetails extends Struct<ProviderSummaryVersionDetails> {

  /** Provider Concern Role unique ID */
  public long concernRoleID = 0L;

  /** The provider name */
  public String name = "";

  /** The provider reference number*/
  public String referenceNumber = "";

  /** The provider record status*/
  public String recordStatus = "";

  /** The provider primary category */
  public String primaryCategory = "";

  /** The provider street address */
  public String street1 = "";

  /** The provider city*/
  public String city = "";

  /** The provider start date */
  public Date startDate = Date.kZeroDate;

  /** The provider end date */
  public Date endDate = Date.kZeroDate;

  /** The record owner*/
  public String owner = "";

  /** The provider Summary version number*/
  public int versionNo = 0;

  /** The provider Category version number */
  public int categoryVersionNo = 0;

  /** The provider Type version number */
  public int typeVersionNo = 0;

  /** The Edit Provider Detials Indicator */
  public boolean editIndicator = false;

  /** The Full name of the record owner */
  public String ownerFullName = "";

  /** The formatted combined provider name and reference number*/
  public String nameReferenceNumberOpt = "";

  /**The formatted provider address string*/
  public String addressStringOpt = "";
  /**serial version uid*/
  private static final long serialVersionUID = 592221864L;
}
