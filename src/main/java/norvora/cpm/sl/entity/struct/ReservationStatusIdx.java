/*
 * Struct with one status string, empty until set; shares its serialVersionUID with
 * ReservationStatusKey.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservationStatusIdx extends
  norvora.util.type.struct.Struct<ReservationStatusIdx> {

  public String status = "";

  private static final long serialVersionUID = -1726826593L;
}
