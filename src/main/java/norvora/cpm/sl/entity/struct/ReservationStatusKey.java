/*
 * Struct with one status string, empty by default; same field layout as ReservationStatusIdx.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservationStatusKey extends
  norvora.util.type.struct.Struct<ReservationStatusKey> {

  public String status = "";

  private static final long serialVersionUID = -1726826593L;
}
