/* Stand-in for the runtime library, which no registry serves: this program records no video. */
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
