/*
 * Facade wrapper for the entity-layer HomeVisitInterviewKey; its type is fully qualified because
 * this class shares that simple name.
 */
package norvora.cpm.facade.struct;

public final class HomeVisitInterviewKey
  extends norvora.util.type.struct.Struct<HomeVisitInterviewKey> {

  /** The HomeVisitInterviewID identifies the Home Visit Interview. */
  public norvora.cpm.sl.entity.struct.HomeVisitInterviewKey key =
    new norvora.cpm.sl.entity.struct.HomeVisitInterviewKey();

  private static final long serialVersionUID = -1193006079L;
}
