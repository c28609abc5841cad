package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: incident and injury.
 */
public final class IncidentAndInjuryKey extends Struct<IncidentAndInjuryKey> {

  private static final long serialVersionUID = 1960362818L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public IncidentAndInjuryKey() {
  }

}
