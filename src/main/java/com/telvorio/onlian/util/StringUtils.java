/*
 * Pulls image addresses out of HTML text with a case-insensitive regular expression, and supplies
 * a sample article HTML for trying it out. One variant reads the data-src attribute of each img
 * tag and the other reads the src attribute. Both keep matches in document order and take at most
 * one address per tag. When nothing matches, both log an error and return null rather than an
 * empty array.
 */
package com.telvorio.onlian.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 返回html富文本内的img标签的data-src地址集合，未匹配到时返回null
     */
    public static String[] returnImageUrlsFromHtml(String htmlStr) {
        List<String> imgUrls = new ArrayList<String>();
        String img = "";
        Pattern p_image;
        Matcher m_image;
        // Group 1 is the optional opening quote and group 2 is the address, which may not hold
        // quotes, line breaks or '>' but may hold spaces. The trailing choice of a known image
        // extension or a bare word boundary lets addresses without an extension match too. The
        // closing [^>]*> consumes the rest of the tag, so the next find starts after it.
        String regEx_img = "<img\\b[^>]*\\bdata-src\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            // 得到地址前的引号
            img = m_image.group(1);
            // 匹配<img>中的地址数据
            if (img != null && img.trim().length() != 0) {
                // A quoted value stops at the closing quote, so group 2 is the whole address:
                // data-src="x.jpg" gives x.jpg.
                img = m_image.group(2);
            } else {
                // An unquoted value can run on into later attributes, so only the first
                // whitespace-separated token is kept. For data-src=a.png width=50% the regex
                // backtracks to leave group 2 as "a.png width=50", and this keeps a.png.
                String[] imgs = m_image.group(2).split("\\s+");
                img = imgs[0];
            }
            imgUrls.add(img);
        }
        if (imgUrls.size() == 0) {
            Log.e("imageSrcList", "资讯中未匹配到图片链接");
            // Callers must check for null, because this method never returns an empty array.
            return null;
        }
        String[] arr = new String[imgUrls.size()];
        return imgUrls.toArray(arr);
    }

    /**
     * 返回html富文本内的img标签的src地址集合，未匹配到时返回null
     */
    public static String[] returnImageUrlsFromHtmlnormal(String htmlStr) {
        List<String> imgUrls = new ArrayList<String>();
        String img = "";
        Pattern p_image;
        Matcher m_image;
        // Same pattern as the data-src variant except for the attribute name. Since '-' is not a
        // word character, \bsrc\b also matches the src at the end of a data-src attribute name.
        String regEx_img = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            // 得到地址前的引号
            img = m_image.group(1);
            // 匹配<img>中的src数据
            if (img != null && img.trim().length() != 0) {
                img = m_image.group(2);
            } else {
                String[] imgs = m_image.group(2).split("\\s+");
                img = imgs[0];
            }
            imgUrls.add(img);
        }
        if (imgUrls.size() == 0) {
            Log.e("imageSrcList", "资讯中未匹配到图片链接");
            return null;
        }
        String[] arr = new String[imgUrls.size()];
        return imgUrls.toArray(arr);
    }

    /**
     * Passed to returnImageUrlsFromHtmlnormal, this text yields its two quoted png addresses in
     * order; returnImageUrlsFromHtml finds no data-src in it and returns null.
     */
    public static String returnExampleHtml() {
        String exampleText = "<style>\n" +
                "                article, aside, details, figcaption, figure, footer, header, hgroup, main, menu, nav, section, summary,img{\n" +
                "                    max-width:100%;\n" +
                "                }\n" +
                "                .dMBCenter_text p,.dMBCenter_text section,.dMBCenter_text span{\n" +
                "                    line-height: 23px !important;\n" +
                "                    font-size: 16px !important;\n" +
                "                }\n" +
                "                *{\n" +
                "                    margin:0;\n" +
                "                    padding:0;\n" +
                "                }\n" +
                "                </style><div class=\"dMBCenter_text\" style=\"\n" +
                "                width: 92%;\n" +
                "                margin: 0 auto;\n" +
                "                margin-top: 5px;\n" +
                "                margin-bottom: 5px;\n" +
                "                font-size: 16px !important;\n" +
                "                line-height: 23px !important;\n" +
                "                \"><p></p><p style=\"text-align: justify;\">7月15日消息，企业级混合云服务商青云QingCloud宣布与国内AI芯片独角兽寒武纪达成战略合作，深度拓展边缘计算、人工智能、物联网等领域的联合创新。</p><p style=\"text-align: justify;\"><br/></p><p style=\"text-align: justify;\">据介绍，此次与寒武纪战略合作，双方将重点打造创新的边缘智能产品和场景解决方案，推动AIoT在云、网、边、端的发展。</p><p style=\"text-align: justify;\"><br/></p><p style=\"text-align: justify;\">就在上个月，青云QingCloud正式发布了“青云QingCloud物联网平台”和“EdgeWize 边缘计算平台”。这两大平台主要聚焦数据中心、工业、交通和建筑四大行业落地。</p><p style=\"text-align: justify;\"><br/></p><p style=\"text-align: justify;\">在此次合作中，青云QingCloud旗下光格网络在其SD-WAN终端光盒里内置寒武纪思元220边缘端芯片，通过4G、5G、专线、互联网等全模式接入，全面支持企业边缘计算场景下的智能数据分析与建模、视觉、语音、自然语言处理等多样化的人工智能应用，连接边缘与云，将云计算能力延展至广域空间，赋能边缘计算和边缘智能。</p><p style=\"text-align: justify;\"><br/></p><p style=\"text-align: justify;\">寒武纪是一家成立于2016年的AI芯片设计公司，聚焦于云边端一体，软硬件协同的智能新生态，并打造应用于各类云服务器、边缘计算设备、终端设备中人工智能核心芯片的研发、设计和销售，为客户提供丰富的芯片产品与系统软件解决方案。凭借着强劲的研发能力，寒武纪是目前国际上少数几家全面系统掌握通用型智能芯片及其基础系统软件研发和产品化核心技术的企业之一，虽成立仅4年，却已经迅速成长为国内AI芯片独角兽。</p><p><br/></p><p style=\"text-indent: 0em; white-space: normal; text-align: center;\"><span style=\"color: rgb(69, 69, 69); font-family: tahoma, arial; box-sizing: border-box; padding: 0px; margin: 0px; text-indent: 2em; font-size: 20px;\"><strong style=\"box-sizing: border-box; padding: 0px; margin: 0px;\"><span style=\"box-sizing: border-box; padding: 0px; margin: 0px; color: rgb(192, 0, 0);\">扫一扫，</span></strong></span><span style=\"color: rgb(69, 69, 69); font-family: tahoma, arial; box-sizing: border-box; padding: 0px; margin: 0px; text-indent: 2em; font-size: 18px;\"><strong style=\"box-sizing: border-box; padding: 0px; margin: 0px;\">获取最新资讯！</strong></span></p><p style=\"margin-top: 20px; margin-bottom: 8.5px; white-space: normal; box-sizing: border-box; padding: 0px; font-family: tahoma, arial; color: rgb(69, 69, 69); line-height: 30px; text-align: center; background-color: rgb(255, 255, 255);\"><img style= max-width:100%;height:auto src=\"https://www.news.example/uploads/image/20200329/1585451949977170.png\" title=\"1585451949977170.png\" alt=\"f328f6db93164f84bb23c090c28e7db.png\" width=\"50%\" class=\"lazy\"/><img style= max-width:100%;height:auto src=\"https://www.news.example/uploads/image/20200329/1585452146396871.png\" title=\"1585452146396871.png\" alt=\"88c1a0acd98aa6023fcbfa1f2ebf421.png\" width=\"50%\" class=\"lazy\"/></p></div>";
        return exampleText;
    }
}
