/*
 * Search key made of a request type string and a creation date, which default to empty and
 * Date.kZeroDate.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class RequestSearchByTypeAndDateCreatedKey extends Struct<RequestSearchByTypeAndDateCreatedKey>{


  public String requestType = "";


  public Date dateCreated = Date.kZeroDate;
  private static final long serialVersionUID = 68931129L;

}
