/*
 * Holds search criteria: a reference number, record and status codes, and a currentDate. This
 * struct only ever starts currentDate at Date.kZeroDate and never sets it to anything else.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

public final class POSearchServiceKey extends
  norvora.util.type.struct.Struct<POSearchServiceKey> {

  public String referenceNumber;

  public String recordStatus;

  public Date currentDate;

  public String statusCode;

  public POSearchServiceKey() {

    super();

    this.referenceNumber = "";
    this.recordStatus = "";
    this.currentDate = Date.kZeroDate;
    this.statusCode = "";

  }

  private static final long serialVersionUID = -1318478689L;

}
