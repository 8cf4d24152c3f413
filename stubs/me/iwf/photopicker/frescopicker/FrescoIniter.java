// Stand-in for photopicker's Fresco image-loader initer (not served). The PhotoUtil stand-in shows no
// picker screen of its own (the system picker does), so there is no image loader to set up and
// Fresco (native) is not started.
package me.iwf.photopicker.frescopicker;

public class FrescoIniter {
}
