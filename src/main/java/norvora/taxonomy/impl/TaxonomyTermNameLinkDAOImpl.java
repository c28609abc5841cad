/*
 * Persists name links through a shared generated adapter and runs a hand-built SQL join to list
 * term names. A read by locale and text ID goes straight to the adapter, and the base class wraps
 * the result as an entity. The search assembles SELECT, FROM and WHERE fragments, binds a key
 * struct and copies each returned row into a details list.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.impl.TaxonomyTermNameLinkAdapter;
import norvora.cpm.sl.entity.struct.SearchByTextTranslationKey;
import norvora.cpm.sl.entity.struct.TaxonomyNameDetails;
import norvora.cpm.sl.entity.struct.TaxonomyNameDetailsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class TaxonomyTermNameLinkDAOImpl
  extends
  StandardDAOImpl<TaxonomyTermNameLink, TaxonomyTermNameLinkDtls>
  implements
  TaxonomyTermNameLinkDAO {

  /**
   * One adapter instance is shared by every DAO instance and handed to the base class, so the base
   * operations and the custom reads use the same adapter.
   */
  protected final static TaxonomyTermNameLinkAdapter adapter
    = new TaxonomyTermNameLinkAdapter();

  protected TaxonomyTermNameLinkDAOImpl() {
    super(adapter, TaxonomyTermNameLink.class);
  }

  public TaxonomyTermNameLink
    readByLocaleAndNameTextID(LOCALEEntry locale, Long localizableTextID)
      throws InformationalException {

    // The locale is passed as its code string, so a null locale throws a NullPointerException
    // here.
    TaxonomyTermNameLinkDtls obj =
      adapter.readByLocaleAndTextID(locale.getCode(),
        localizableTextID);

    TaxonomyTermNameLink nameLink = this.getEntity(obj);

    return nameLink;

  }

  @Override
  public TaxonomyNameDetailsList searchByTextTranslationID(
    LOCALEEntry taxonomyTermNameLinkLocale,
    long textTranslationLocalizableTextID,
    long taxonomyTermTaxonomyTermID) throws AppException,
      InformationalException {

    StringBuilder taxonomyDetailsQuery = new StringBuilder();
    StringBuilder selectQuery = new StringBuilder();
    StringBuilder fromQuery = new StringBuilder();
    StringBuilder whereQuery = new StringBuilder();

    selectQuery
      .append("SELECT TAXONOMYTERM.TAXONOMYTERMID,TAXONOMYTERM.CODE, ");
    selectQuery
      .append(" TAXONOMYTERM.NAMETEXTID,TEXTTRANSLATION.TEXT,TEXTTRANSLATION.LOCALECODE ");
    // The INTO names take the selected columns in order and must match fields of
    // TaxonomyNameDetails, the row class given to the query.
    selectQuery
      .append(" INTO :taxonomyTermID, :termCode, :nameTextID, :termName, :localeCode");

    fromQuery
      .append(" FROM TAXONOMYTERM,TAXONOMYTERMNAMELINK,LOCALIZABLETEXT,TEXTTRANSLATION");

    // The join ties a term to its name text, that text's translations and the name link row, and
    // keeps only translations whose locale equals the link's locale.
    whereQuery
      .append(" WHERE TAXONOMYTERM.NAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID ");
    whereQuery
      .append(" AND LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID ");
    whereQuery
      .append(" AND TEXTTRANSLATION.LOCALECODE = TAXONOMYTERMNAMELINK.LOCALE ");
    whereQuery
      .append(" AND TAXONOMYTERMNAMELINK.NAMETEXTID = TAXONOMYTERM.NAMETEXTID ");
    // The named parameters :localizableTextID and :locale are bound from the fields of the same
    // name in the key struct filled below.
    whereQuery
      .append(" AND TEXTTRANSLATION.LOCALIZABLETEXTID= :localizableTextID ");
    whereQuery
      .append(" AND TEXTTRANSLATION.LOCALECODE = :locale ");

    // Each fragment starts with a space, so the joined text reads "...:localeCode FROM" and not
    // ":localeCodeFROM".
    taxonomyDetailsQuery.append(selectQuery);
    taxonomyDetailsQuery.append(fromQuery);
    taxonomyDetailsQuery.append(whereQuery);

    SearchByTextTranslationKey searchByTextTranslationKey =
      new SearchByTextTranslationKey();

    searchByTextTranslationKey.locale =
      taxonomyTermNameLinkLocale.getCode();

    searchByTextTranslationKey.localizableTextID =
      textTranslationLocalizableTextID;

    // dynamic data access query
    NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(TaxonomyNameDetails.class,
        searchByTextTranslationKey, false, true,
        taxonomyDetailsQuery.toString());

    TaxonomyNameDetailsList detailList = new TaxonomyNameDetailsList();

    int size = norvoraValueList.size();

    // Each row is cast to TaxonomyNameDetails and appended, so a query with no rows returns an
    // empty list, not null.
    for (int i = 0; i < size; i++) {

      detailList.dtls
        .addRef((TaxonomyNameDetails) norvoraValueList.get(i));
    }

    return detailList;
  }
}
