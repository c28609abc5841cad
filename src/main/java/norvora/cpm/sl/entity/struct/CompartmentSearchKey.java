/*
 * Three public mutable search values: a date, a provider role ID and a record status, defaulting
 * to the zero date, 0 and an empty string.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

/**
 *
 * Compartment search key
 */
public final class CompartmentSearchKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentSearchKey> {

  // Value members for CompartmentSearchKey
  public Date currentDate = norvora.util.type.Date.kZeroDate;
  public long providerConcernRoleID = 0L;
  public String recordStatus = "";

  // Serializable
  private static final long serialVersionUID = -835062898L;

}
