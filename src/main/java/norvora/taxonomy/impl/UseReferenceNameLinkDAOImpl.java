/*
 * Looks up name links and lists the reference-name texts for a taxonomy term. The single-link read
 * goes through the static adapter and turns the details record into an entity with the inherited
 * getEntity. The search builds a dynamic SQL statement that joins use references, their
 * localizable texts and translations, taxonomy terms and name links. It binds the statement's
 * parameters from a SearchLocalizableKey.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.impl.UseReferenceNameLinkAdapter;
import norvora.cpm.sl.entity.struct.SearchLocalizableKey;
import norvora.cpm.sl.entity.struct.UseReferenceDetails;
import norvora.cpm.sl.entity.struct.UseReferenceDetailsList;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtls;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class UseReferenceNameLinkDAOImpl
 extends StandardDAOImpl<UseReferenceNameLink, UseReferenceNameLinkDtls>
 implements UseReferenceNameLinkDAO {

  protected UseReferenceNameLinkDAOImpl(){
    // The static adapter is set when the class is initialized, so it is ready before this call.
    super(adapter, UseReferenceNameLink.class);
  }
  protected static final UseReferenceNameLinkAdapter adapter = 
    new UseReferenceNameLinkAdapter();

  @Override
  public UseReferenceNameLink readByLocaleAndNameTextID(LOCALEEntry code,
    Long localizableTextID) throws InformationalException {
      
      // The locale is passed as its code, so a null locale fails here with a NullPointerException
      // before any read.
      UseReferenceNameLinkDtls linkDtls = adapter
        .readByLocaleAndNameTextID(code.getCode(), localizableTextID);
       UseReferenceNameLink nameLink=
         getEntity(linkDtls);
       return nameLink; 
  }

  @Override
  public UseReferenceDetailsList searchByTaxonomyTermIDAndLocale(
    long taxonomyTermID, LOCALEEntry locale,TAXONOMY_INDEX_STATUSEntry indexStatus)
    throws AppException, InformationalException {
    StringBuilder usereferenceDetailsQuery = new StringBuilder();

    StringBuilder selectQuery = new StringBuilder();

    StringBuilder intoQuery = new StringBuilder();

    StringBuilder fromQuery = new StringBuilder();

    StringBuilder whereQuery = new StringBuilder();

    selectQuery.append("SELECT TEXTTRANSLATION.TEXT, TAXONOMYTERM.TAXONOMYTERMID");
    intoQuery.append(" INTO :useReferenceName, :taxonomyTermID");
    fromQuery.append(" FROM USEREFERENCE,TEXTTRANSLATION,LOCALIZABLETEXT,TAXONOMYTERM,USEREFERENCENAMELINK");
    whereQuery.append(" WHERE  USEREFERENCE.TAXONOMYTERMID = TAXONOMYTERM.TAXONOMYTERMID");
    whereQuery.append(" AND USEREFERENCE.REFERENCENAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID");
    whereQuery.append(" AND LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID");
    // Matching the link locale to the translation locale keeps only translations that have a link
    // in that same locale, so a name text with no link for the requested locale yields no row.
    whereQuery.append(" AND USEREFERENCENAMELINK.LOCALE = TEXTTRANSLATION.LOCALECODE");
    whereQuery.append(" AND USEREFERENCENAMELINK.NAMETEXTID = USEREFERENCE.REFERENCENAMETEXTID");
    // The placeholder is named localizableTextID but is compared with the taxonomy term ID; the
    // key below fills that field with taxonomyTermID.
    whereQuery.append(" AND TAXONOMYTERM.TAXONOMYTERMID= :localizableTextID");
    whereQuery.append(" AND TEXTTRANSLATION.LOCALECODE = :locale");
    whereQuery.append(" AND USEREFERENCENAMELINK.USEREFERNCESTATUS= :indexingStatus");



    usereferenceDetailsQuery.append(selectQuery);

    usereferenceDetailsQuery.append(intoQuery);

    usereferenceDetailsQuery.append(fromQuery);

    usereferenceDetailsQuery.append(whereQuery);


    final SearchLocalizableKey localizableKey = new SearchLocalizableKey();
    localizableKey.indexingStatus=indexStatus.getCode();
    localizableKey.localizableTextID = taxonomyTermID;
    localizableKey.locale = locale.getCode();

    // Placeholders are filled from the key's fields of the same name, and each result row comes
    // back as a UseReferenceDetails.
    NorvoraValueList valueList = DynamicDataAccess.executeNsMulti(
      UseReferenceDetails.class, localizableKey, false, true,
      usereferenceDetailsQuery.toString());
    
    UseReferenceDetailsList detailsList =
      new UseReferenceDetailsList();
    // Rows are copied in the order they are returned; an empty result gives an empty list, never
    // null.
    for(int i = 0; i<valueList.size(); i++){
      detailsList.dtls.addRef((UseReferenceDetails)valueList.get(i));
    }
    return detailsList ;
  }
}
