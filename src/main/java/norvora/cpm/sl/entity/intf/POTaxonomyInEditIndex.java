package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls;
import norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtlsList;
import norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey;
import norvora.cpm.sl.entity.struct.POTaxonomyInEditVersionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the POTaxonomyInEditIndex entity, as its generated base class implements them. Represents the entry to keep track of the assigned taxonomy to in edit index
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface POTaxonomyInEditIndex {

  /**
   * Runs the searchByTaxonomyVersion search, handing each POTaxonomyInEditIndex row to the read-multi operation.
   * @param key the norvora.cpm.sl.entity.struct.POTaxonomyInEditVersionKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByTaxonomyVersion(norvora.cpm.sl.entity.struct.POTaxonomyInEditVersionKey key,
      ReadmultiOperation<POTaxonomyInEditIndexDtls> rmop) throws AppException,
      InformationalException;

  /**
   * Runs the searchByTaxonomyVersion search and returns the matching rows.
   * @param key the norvora.cpm.sl.entity.struct.POTaxonomyInEditVersionKey values that select or make up the row
   * @return the rows found
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtlsList searchByTaxonomyVersion(norvora.cpm.sl.entity.struct.POTaxonomyInEditVersionKey key)
      throws AppException, InformationalException;

  /**
   * Runs the readAll search, handing each POTaxonomyInEditIndex row to the read-multi operation.
   * @param rmop receives each row found
   */
  public void readAll(ReadmultiOperation<POTaxonomyInEditIndexDtls> rmop) throws AppException,
      InformationalException;

  /**
   * Runs the readAll search and returns the matching rows.
   * @return the rows found
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtlsList readAll() throws AppException,
      InformationalException;

  /**
   * Inserts a POTaxonomyInEditIndex row.
   * @param details the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls values that select or make up the row
   */
  public void insert(norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls details)
      throws AppException, InformationalException;

  /**
   * Modifies the POTaxonomyInEditIndex row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey values that select or make up the row
   * @param details the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls values that select or make up the row
   */
  public void modify(norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key,
      norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls details) throws AppException,
      InformationalException;

  /**
   * Reads the POTaxonomyInEditIndex row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls found
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls read(norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the POTaxonomyInEditIndex row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls found
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads the POTaxonomyInEditIndex row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey values that select or make up the row
   * @return the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls found
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls read(norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key)
      throws AppException, InformationalException;

  /**
   * Reads the POTaxonomyInEditIndex row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey values that select or make up the row
   * @return the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls found
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key) throws AppException,
      InformationalException;

  /**
   * Removes the POTaxonomyInEditIndex row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey values that select or make up the row
   */
  public void remove(norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key)
      throws AppException, InformationalException;

}
