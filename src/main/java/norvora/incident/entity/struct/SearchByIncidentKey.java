package norvora.incident.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: search by incident.
 */
public final class SearchByIncidentKey extends Struct<SearchByIncidentKey> {

  /**
   * Kept fixed so that serialized instances stay readable across builds.
   */
  private static final long serialVersionUID = 1432571321L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public SearchByIncidentKey() {
  }

}
