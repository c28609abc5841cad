/*
 * Wraps the service-layer ScoreOutcomeKey in a facade struct that shares its simple name.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ScoreOutcomeKey extends
    Struct<ScoreOutcomeKey> {

  // Default constructor
  public ScoreOutcomeKey() {
    // Created in the constructor, so a new instance never starts with a null key.
    key = new norvora.cpm.sl.entity.struct.ScoreOutcomeKey();
  }

  // Fields
  public norvora.cpm.sl.entity.struct.ScoreOutcomeKey key;

  private static final long serialVersionUID = -664478976L;

}
