<?xml version="1.0" encoding="UTF-8"?>
<!-- The letter to a provider whose license is about to expire, asking it to renew the license
     (template TIC17). It lays out the data of norvora.cpm.facade.struct.LicenseNotificationDetails
     that norvora.cpm.sl.impl.LicenseNotification gives, inside the print document's DOCUMENT
     element, as plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//LicenseNotificationDetails"/>
  </xsl:template>
  <xsl:template match="LicenseNotificationDetails">
    <xsl:value-of select="organizationName"/>
    <xsl:text>&#10;&#10;Date: </xsl:text>
    <xsl:value-of select="eventDate"/>
    <xsl:text>&#10;&#10;To: </xsl:text>
    <xsl:value-of select="providerName"/>
    <xsl:text>&#10;&#10;License renewal&#10;&#10;Dear </xsl:text>
    <xsl:value-of select="providerName"/>
    <xsl:text>,&#10;&#10;Your license to give services</xsl:text>
    <xsl:choose>
      <xsl:when test="string(expirationDate)">
        <xsl:text> expires on </xsl:text>
        <xsl:value-of select="expirationDate"/>
        <xsl:text>.</xsl:text>
      </xsl:when>
      <xsl:otherwise>
        <xsl:text> is due for renewal.</xsl:text>
      </xsl:otherwise>
    </xsl:choose>
    <xsl:if test="string(suspensionReason)">
      <xsl:text>&#10;&#10;It was suspended for this reason: </xsl:text>
      <xsl:value-of select="suspensionReason"/>
    </xsl:if>
    <xsl:if test="string(rejectionReason)">
      <xsl:text>&#10;&#10;It was rejected for this reason: </xsl:text>
      <xsl:value-of select="rejectionReason"/>
    </xsl:if>
    <xsl:text>&#10;&#10;To go on giving your services, please apply to renew the license before it expires.&#10;&#10;Yours sincerely,&#10;&#10;</xsl:text>
    <xsl:value-of select="organizationName"/>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
