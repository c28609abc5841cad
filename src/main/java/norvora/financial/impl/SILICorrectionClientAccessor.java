/*
 * Read-only view of the client identity fields of a correction client record: reference, first and
 * last name, date of birth and client ID.
 */
package norvora.financial.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

public interface SILICorrectionClientAccessor extends StandardEntity {

  public String getClientReferenceNo();

  public String getClientFirstName();

  public String getClientLastName();

  public Date getClientDOB();

  public long getClientID();

}
