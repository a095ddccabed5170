/* Stand-in for the runtime library, which no registry serves: there are no translation files. */
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
