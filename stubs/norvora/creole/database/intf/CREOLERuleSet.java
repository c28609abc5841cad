// Stand-in for the platform, written for this project: the CREOLE rule set entity.
package norvora.creole.database.intf;

import norvora.creole.database.struct.CREOLERuleSetDtls;
import norvora.creole.database.struct.CREOLERuleSetDtlsList;
import norvora.creole.database.struct.CREOLERuleSetKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

/**
 * The CREOLE rule sets (eligibility and other rules that service offerings link to).
 */
public interface CREOLERuleSet {

  /**
   * Adds a rule set; an ID of 0 gets a new one.
   *
   * @param details the rule set
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  void insert(CREOLERuleSetDtls details) throws AppException, InformationalException;

  /**
   * Reads a rule set.
   *
   * @param key the key
   * @return the rule set
   * @throws AppException RecordNotFoundException when there is none
   * @throws InformationalException on errors
   */
  CREOLERuleSetDtls read(CREOLERuleSetKey key) throws AppException, InformationalException;

  /**
   * Reads a rule set, setting the indicator when there is none.
   *
   * @param notFound set when there is none
   * @param key the key
   * @return the rule set, or null
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  CREOLERuleSetDtls read(NotFoundIndicator notFound, CREOLERuleSetKey key)
    throws AppException, InformationalException;

  /**
   * Changes a rule set; its versionNo must be the stored one.
   *
   * @param key the key
   * @param details the rule set
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  void modify(CREOLERuleSetKey key, CREOLERuleSetDtls details)
    throws AppException, InformationalException;

  /**
   * Reads all the rule sets.
   *
   * @return the rule sets
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  CREOLERuleSetDtlsList readAll() throws AppException, InformationalException;
}
