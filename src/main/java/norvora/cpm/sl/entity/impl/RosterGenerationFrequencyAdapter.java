package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.RosterGenerationFrequencyFactory;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The RosterGenerationFrequency table as the DAOs use it: rows inserted, read, modified and
 * removed by their rosterGenerationFrequencyID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated RosterGenerationFrequency entity, with the
 * values given as its key.
 */
public class RosterGenerationFrequencyAdapter extends EntityAdapter<RosterGenerationFrequencyDtls> {

  /**
   * The adapter of the RosterGenerationFrequency table.
   */
  public RosterGenerationFrequencyAdapter() {

    // The ID field is named by a string, so renaming the field in RosterGenerationFrequencyDtls
    // will not change it here.
    super("RosterGenerationFrequency",
      RosterGenerationFrequencyDtls.class, "rosterGenerationFrequencyID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public RosterGenerationFrequencyDtls[] readAll() {

    try {
      // No key is built, because the entity's readAll takes no argument.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      // Unchecked rethrow: the method declares no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.RosterGenerationFrequency entity() {

    // The factory is called on every read, and nothing is held between calls.
    return RosterGenerationFrequencyFactory.newInstance();
  }
}
